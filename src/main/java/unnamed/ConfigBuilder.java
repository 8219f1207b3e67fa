/*
 * Collects mutable settings and packs them into a PlayerConfig; the last two constructor arguments
 * are always passed as -1.
 */
package unnamed;

public final class ConfigBuilder {

    public boolean firstFlag;

    public boolean secondFlag;

    public int firstValue;

    public boolean thirdFlag;

    public boolean fourthFlag;

    public int secondValue;

    public int thirdValue;

    public final PlayerConfig build() {
        return new PlayerConfig(this.firstFlag, this.secondFlag, this.firstValue, this.thirdFlag, this.fourthFlag, this.secondValue, this.thirdValue, -1, -1);
    }
}
