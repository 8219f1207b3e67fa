/*
 * Builds exponent and logarithm tables for a binary Galois field from its reduction polynomial. It
 * then multiplies nonzero elements by adding their logarithms modulo size minus one. Six shared
 * fields are built once in the static block.
 */
package unnamed;

public final class GaloisField {
	public static final GaloisField FIELD_4096;
	public static final GaloisField FIELD_1024;
	public static final GaloisField FIELD_64;
	public static final GaloisField FIELD_16;
	public static final GaloisField FIELD_256;
	public static final GaloisField FIELD_256_ALT;
	public final int[] expTable;
	public final int generatorBase;
	public final int[] logTable;
	public final int polynomial;
	public final int size;
	public final FieldPolynomial zero;

	public GaloisField(int polynomial, int size, int generatorBase) {
		this.polynomial = polynomial;
		this.size = size;
		this.generatorBase = generatorBase;
		int[] exp = new int[size];
		this.expTable = exp;
		this.logTable = new int[size];
		int value = 1;

		// Doubling with reduction fills expTable; for FIELD_16 (polynomial 19) the values run 1,
		// 2, 4, 8, then 16 becomes (16 ^ 19) & 15 = 3.
		for (int i = 0; i < size; ++i) {
			exp[i] = value;
			value *= 2;
			if (value >= size) {
				value = (value ^ polynomial) & size - 1;
			}
		}

		// Stops before size - 1 because the exponent cycle has length size - 1; logTable[0] is
		// never read, since multiply returns 0 for a zero operand.
		for (int i = 0; i < size - 1; ++i) {
			this.logTable[this.expTable[i]] = i;
		}

		this.zero = new FieldPolynomial(this, new int[] { 0 });
	}

	public final int multiply(int first, int second) {
		// In FIELD_16, 2 * 8 adds logs 1 + 3 = 4, and expTable[4] = 3.
		return first != 0 && second != 0 ? this.expTable[(this.logTable[first] + this.logTable[second]) % (this.size - 1)] : 0;
	}

	@Override
	public final String toString() {
		// Writes the polynomial in hex and a comma, then hands the size and ')' to
		// StringFormatter.
		StringBuilder builder = (new StringBuilder("")).append(Integer.toHexString(this.polynomial)).append(',');
		return StringFormatter.appendAndClose(builder, this.size, ')');
	}

	static {
		FIELD_4096 = new GaloisField(4201, 4096, 1);
		FIELD_1024 = new GaloisField(1033, 1024, 1);
		FIELD_64 = new GaloisField(67, 64, 1);
		FIELD_16 = new GaloisField(19, 16, 1);
		FIELD_256 = new GaloisField(285, 256, 0);
		FIELD_256_ALT = new GaloisField(301, 256, 1);
	}
}
