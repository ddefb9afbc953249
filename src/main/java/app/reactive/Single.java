/*
 * Base for single-result sources: subscribe rejects a null observer and hands a non-null one to
 * the subclass's subscribeActual.
 */
package app.reactive;

public abstract class Single<T> implements SingleSource<T> {
    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        if (observer != null) {
            try {
                this.subscribeActual(observer);
            } catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            } catch (Throwable throwable) {
                p4.b_2.q(throwable);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(throwable);
                throw npe;
            }
        } else {
            throw new NullPointerException("observer is null");
        }
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
