/*
 * Cast target for the generated component; BaseHiltFragment calls inject8 on the first attach.
 */
package app.image;

public interface InjectableFragment {
    public void inject8();
}
