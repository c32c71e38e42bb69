package rule;

/**
 * A rule held by a RuleProvider.
 */
public interface Rule {
}
