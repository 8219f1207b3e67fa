package unnamed;

/** A notification's call-to-action link, opened the same way as the app's other outside links. */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(LinkOpener opener, String url) {
        LinkOpener.open(opener, url);
    }
}
