package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where an exhaustive when meets a value none of its branches names. */
public class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException() {
        super();
    }
}
