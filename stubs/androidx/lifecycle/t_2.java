/** Stand-in for AndroidX's lifecycle registry: keeps its state and observers; dispatch calls their @y_2 methods. */
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class t_2 {
    public m_2 c = m_2.INITIALIZED;
    private final ArrayList<q_2> observers = new ArrayList<>();

    /**
     * Unlike AndroidX's registry, an observer added after ON_START here is not brought up to the
     * current state.
     */
    public void a(q_2 observer) {
        observers.add(observer);
    }

    void dispatch(l_2 event) {
        c = m_2.STARTED;
        for (q_2 observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                y_2 on = method.getAnnotation(y_2.class);
                if (on != null && on.value() == event) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
