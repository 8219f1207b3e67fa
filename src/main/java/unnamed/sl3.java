package unnamed;

import j$.util.Objects;

public final class sl3 extends lp1 {

  public final transient Object[] c;
  public final transient int d;
  public final transient int e;

  public sl3(int start, int count, Object[] array) {
    this.c = array;
    this.d = start;
    this.e = count;
  }

  // Elements sit in every second slot of the array, beginning at d.
  @Override
  public final Object get(int i) {
    zs1.f(i, this.e);
    // With d = 1 and e = 3, indices 0, 1, 2 read slots 1, 3, 5, so c needs at least d + 2e - 1
    // slots.
    Object obj = this.c[(i * 2) + this.d];
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int size() {
    return this.e;
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
