/*
 * Keeps one shared Rule in a lazily created instance; getItem returns whatever setRule last
 * stored, or null before any call.
 */
package app.model;

import rule.Rule;

/**
 * Holds a rule.
 *
 */
public class RuleProvider implements Provider<Rule> {
    public static RuleProvider instance;
    public Rule rule;

    public static RuleProvider getInstance() {
        if (instance == null) {
            instance = new RuleProvider();
        }

        return instance;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    @Override
    public Rule getItem() {
        return rule;
    }
}
