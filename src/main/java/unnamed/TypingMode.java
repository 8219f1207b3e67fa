/*
 * Names three typing modes; their ordinals follow declaration order, from DYNAMIC at 0 to
 * DEFAULT_TYPING at 2.
 */
package unnamed;

public enum TypingMode {
  DYNAMIC, STATIC, DEFAULT_TYPING
}
