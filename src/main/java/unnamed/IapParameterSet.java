/*
 * Enum with one constant, IAPParameters, and a private constructor.
 */
package unnamed;

public enum IapParameterSet {

	IAPParameters;

	private IapParameterSet() {}

}
