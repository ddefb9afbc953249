package support;

/**
 * The string building that the navigation actions' toString() share: a prefix, the action id and
 * the text that opens the argument list.
 */
public final class StringHelper {

    public static StringBuilder startBuilder(String prefix, int actionId, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(actionId);
        sb.append(suffix);
        return sb;
    }
}
