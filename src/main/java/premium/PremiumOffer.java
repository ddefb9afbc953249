/*
 * Three fixed premium offer presentations, each grouping layout, string and drawable resource ids
 * with a highlighted flag. The static block fills a Builder for each offer and passes it to the
 * constructor, which copies every field except the tag. defaultOffer and variantOne share their
 * texts, background, package layout and flag, and differ only in screen layout. variantTwo swaps
 * in two-line texts, a different background, a horizontal-list package layout and highlighted
 * true.
 */
package premium;

import com.privolor.wavesome.ai.image.generator.R;

public final class PremiumOffer {

    public static final PremiumOffer defaultOffer;
    public static final PremiumOffer variantOne;
    public static final PremiumOffer variantTwo;

    static {
        PremiumOffer.Builder defaultBuilder = new PremiumOffer.Builder();
        defaultBuilder.tag = "v0";
        defaultBuilder.layoutRes = R.layout.fragment_getpremium;
        defaultBuilder.weeklyTextRes = R.string.premium_offer_template_weekly;
        defaultBuilder.annuallyTextRes = R.string.premium_offer_template_annually;
        defaultBuilder.backgroundRes = R.drawable.background_premium_offer_selected;
        defaultBuilder.packageLayoutRes = R.layout.layout_premium_offer_package;
        defaultBuilder.highlighted = Boolean.FALSE;
        defaultOffer = new PremiumOffer(defaultBuilder);
        PremiumOffer.Builder variantOneBuilder = new PremiumOffer.Builder();
        variantOneBuilder.tag = "v1";
        variantOneBuilder.layoutRes = R.layout.fragment_getpremium_v2;
        variantOneBuilder.weeklyTextRes = R.string.premium_offer_template_weekly;
        variantOneBuilder.annuallyTextRes = R.string.premium_offer_template_annually;
        variantOneBuilder.backgroundRes = R.drawable.background_premium_offer_selected;
        variantOneBuilder.packageLayoutRes = R.layout.layout_premium_offer_package;
        variantOneBuilder.highlighted = Boolean.FALSE;
        variantOne = new PremiumOffer(variantOneBuilder);
        PremiumOffer.Builder variantTwoBuilder = new PremiumOffer.Builder();
        variantTwoBuilder.tag = "v2";
        variantTwoBuilder.layoutRes = R.layout.fragment_getpremium_v3;
        variantTwoBuilder.weeklyTextRes = R.string.premium_offer_template_weekly_2line;
        variantTwoBuilder.annuallyTextRes = R.string.premium_offer_template_annually_2line;
        variantTwoBuilder.backgroundRes = R.drawable.gradient_yellow_round;
        variantTwoBuilder.packageLayoutRes = R.layout.layout_premium_offer_package_horizontallist;
        variantTwoBuilder.highlighted = Boolean.TRUE;
        variantTwo = new PremiumOffer(variantTwoBuilder);
    }

    /**
     * Boxed fields copied straight from the builder, so any builder field left unset is null here.
     */
    public Integer layoutRes;
    public Integer weeklyTextRes;
    public Integer annuallyTextRes;
    public Integer backgroundRes;
    public Integer packageLayoutRes;
    public Boolean highlighted;

    public PremiumOffer(PremiumOffer.Builder builder) {
        // The offer has no tag field, and equals is not overridden, so offers can only be told
        // apart by reference to the static constants.
        String tag = builder.tag;
        this.layoutRes = builder.layoutRes;
        this.weeklyTextRes = builder.weeklyTextRes;
        this.annuallyTextRes = builder.annuallyTextRes;
        this.backgroundRes = builder.backgroundRes;
        this.packageLayoutRes = builder.packageLayoutRes;
        this.highlighted = builder.highlighted;
    }


    /**
     * Mutable holder with public fields; nothing checks that all of them are set before
     * construction.
     */
    public static final class Builder {
        public String tag;
        public Integer layoutRes;
        public Integer weeklyTextRes;
        public Integer annuallyTextRes;
        public Integer backgroundRes;
        public Integer packageLayoutRes;
        public Boolean highlighted;
    }
}
