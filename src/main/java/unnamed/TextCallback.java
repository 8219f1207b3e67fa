package unnamed;

/** Receives the text a wallet-linking step submits (the entered key or code, or a wallet's name). */
public interface TextCallback {
    void invoke(String text);
}
