/*
 * Two fixed premium variants, "v0" with enabled false and "v1" with enabled true. Each is built
 * from a Builder whose tag and flag the constructor copies.
 */
package premium;

public final class PremiumVariant {

    public static final PremiumVariant defaultVariant;
    public static final PremiumVariant altVariant;

    static {
        PremiumVariant.Builder defaultBuilder = new PremiumVariant.Builder();
        defaultBuilder.tag = "v0";
        defaultBuilder.enabled = Boolean.FALSE;
        defaultVariant = new PremiumVariant(defaultBuilder);
        PremiumVariant.Builder altBuilder = new PremiumVariant.Builder();
        altBuilder.tag = "v1";
        altBuilder.enabled = Boolean.TRUE;
        altVariant = new PremiumVariant(altBuilder);
    }


    public String tag;
    /**
     * Boxed, so a Builder whose flag is left unset yields null, and unboxing that null would
     * throw.
     */
    public Boolean enabled;

    public PremiumVariant(PremiumVariant.Builder builder) {
        this.tag = builder.tag;
        this.enabled = builder.enabled;
    }


    public static final class Builder {
        public String tag;
        public Boolean enabled;
    }
}
