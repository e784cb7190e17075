/** Stand-in for a memoizing supplier: asks its supplier once and returns that value after. */
package memo;

import suppliers.ContextSupplier;

public class MemoizedSupplier implements c.a_2 {
    private final ContextSupplier supplier;
    private Object value;

    public MemoizedSupplier(ContextSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
