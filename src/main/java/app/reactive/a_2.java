/*
 * Abstract base whose b(observer) rejects a null observer and hands a non-null one to the
 * subclass's c.
 */
package app.reactive;

public abstract class a_2 implements d_2 {
    public a_2() {
    }

    public abstract void c(c_2 observer);

    @Override
    public final void b(c_2 observer) {
        if (observer != null) {
            try {
                this.c(observer);
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable throwable) {
                p4.b_2.q(throwable);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(throwable);
                ye.a_2.b(throwable);
                throw npe;
            }
        } else {
            throw new NullPointerException("observer is null");
        }
    }
}
