/*
 * Input filter that runs newly typed text through EmojiSupport once its load state is 1, registers
 * a callback bound to this filter and its text view while the state is 0 or 3, and otherwise
 * leaves the text unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {

    public final TextView mTextView;
    public FilterInitCallback mEmojiReplaceStrategy;


    public EmojiInputFilter(TextView textView) {
        mTextView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                     int dstart, int dend) {
        if (mTextView.isInEditMode()) {
            return source;
        }

        final int loadState = EmojiSupport.getInstance().getLoadState();
        switch (loadState) {
            case 2: {
                return source;
            }
            case 0:
            case 3: {
                EmojiSupport emojiCompat = EmojiSupport.getInstance();
                // The callback is created once and reused for later registrations.
                if (mEmojiReplaceStrategy == null) {
                    mEmojiReplaceStrategy = new FilterInitCallback(mTextView, this);
                }
                emojiCompat.registerInitCallback(mEmojiReplaceStrategy);
                return source;
            }
            case 1: {
                // Skips work when the whole empty field is being set to the view's own text, or
                // when source is null.
                if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == mTextView.getText())
                        || source == null) {
                    return source;
                }

                // Only start..end is new, so it is cut out and then processed from 0.
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return EmojiSupport.getInstance().process(source, 0, source.length());
            }
            default:
                return source;
        }
    }
}
