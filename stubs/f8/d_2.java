// Stand-in for Guava's ImmutableList (a stand-in, not the library).
package f8;

import java.util.AbstractList;

public final class d_2 extends AbstractList<Object> {
    private final Object[] items;

    d_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
