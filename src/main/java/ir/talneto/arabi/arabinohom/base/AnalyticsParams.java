/*
 * Enumerates analytics parameter keys, each carrying the string name that getName returns.
 */
package ir.talneto.arabi.arabinohom.base;

public enum AnalyticsParams {

    PARAM_ACTIVITY_NAME("PARAM_ACTIVITY_NAME");

    private String name;

    AnalyticsParams(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
