/*
 * Success callback whose work is chosen by kind. Kind 0 treats the result as a TopicSubscriber and
 * calls syncTopics when firebaseMessaging.e.k() returns true; any other kind treats it as an
 * IntentParcelable, passes its intent to MessagingIntentHandler and then calls f() on the
 * messaging instance.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements SuccessListener {

    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object object) {
        int n = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (n) {
            default: {
                IntentParcelable intentParcelable = (IntentParcelable) object;
                MessagingStore store = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                // A null result ends the call without touching the handler.
                if (intentParcelable == null) break;
                MessagingIntentHandler.handle(intentParcelable.intent);
                firebaseMessaging.f();
                break;
            }
            case 0: {
                TopicSubscriber subscriber = (TopicSubscriber) object;
                // Case 0 is the last branch, so skipping the break here does not fall through into
                // other code.
                if (!firebaseMessaging.e.k()) break;
                subscriber.syncTopics();
            }
        }
    }
}
