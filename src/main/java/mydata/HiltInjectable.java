/*
 * Injection hook: HiltBaseFragment casts its generated component to this type, then calls inject2.
 */
package mydata;

public interface HiltInjectable {

    void inject2();

}
