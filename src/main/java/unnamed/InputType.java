package unnamed;

/** MessageEditText's input kinds; the order is the `inputType` attribute's, flags are EditText's. */
public enum InputType {
    TEXT(android.text.InputType.TYPE_CLASS_TEXT),
    DECIMAL(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);

    public final int flags;

    InputType(int flags) {
        this.flags = flags;
    }
}
