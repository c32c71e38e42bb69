/*
 * Holds one process-wide enabled flag behind a lazily created shared instance; enabled stays false
 * until setEnabled is called.
 */
package app.model;

/**
 * App configuration.
 *
 */
public class Config {
    public static Config instance;
    public boolean enabled;

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }

        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
