/*
 * findAll merges two rule sources for one attribute: first the categorization's rules for the
 * attribute in the category, then the list stored under the attribute id in every posting-rule
 * group. Required rules for other categories are dropped, and the rest are gathered into one list.
 * Each remaining rule becomes a ValidationResults built by toValidation, and all of them share one
 * required flag. Results come only after the posting rules complete, because toList waits for the
 * end of the stream.
 */
package com.syletia.panamera.data.seller.repository_impl;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.model.posting.draft.MajorThan;
import olx.com.delorean.domain.model.posting.draft.MatchesRegexRule;
import olx.com.delorean.domain.model.posting.draft.MaxLength;
import olx.com.delorean.domain.model.posting.draft.MaxValue;
import olx.com.delorean.domain.model.posting.draft.MinLength;
import olx.com.delorean.domain.model.posting.draft.MinValue;
import olx.com.delorean.domain.model.posting.draft.MinorThan;
import olx.com.delorean.domain.model.posting.draft.NotMatchesRegexRule;
import olx.com.delorean.domain.model.posting.draft.PhoneRule;
import olx.com.delorean.domain.model.posting.draft.Required;
import olx.com.delorean.domain.model.posting.draft.Unkown;
import olx.com.delorean.domain.model.posting.draft.Validation;
import olx.com.delorean.domain.model.posting.draft.ValidationResults;
import olx.com.delorean.domain.model.posting.draft.Validations;
import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * Turns the attribute rules of the categorization and the general posting rules (kept per field
 * id) into validations. A "required" rule counts only for its own category, "base", or when it
 * names no category.
 */
public class ValidationsCompat implements Validations {
    private static final String REQUIRED = "required";
    private static final String BASE_CATEGORY = "base";

    private final CategorizationRepository categorizationRepository;
    private final PostingRepository postingRepository;

    public ValidationsCompat(CategorizationRepository categorizationRepository, PostingRepository postingRepository) {
        this.categorizationRepository = categorizationRepository;
        this.postingRepository = postingRepository;
    }

    @Override
    public Observable<ValidationResults> findAll(String attributeId, String categoryId) {
        List<Rule> categoryRules = categorizationRepository.getRulesForAttribute(attributeId, categoryId);
        Observable<Rule> postingRules = postingRepository.getPostingRules()
                .flatMapIterable(groups -> groups)
                .flatMapIterable(group -> {
                    List<Rule> rules = group.get(attributeId);
                    // An attribute missing from a group adds no rules; a null category list is
                    // treated the same way below.
                    return rules == null ? Collections.<Rule>emptyList() : rules;
                });
        return Observable.fromIterable(categoryRules == null ? Collections.<Rule>emptyList() : categoryRules)
                .concatWith(postingRules)
                .filter(rule -> !REQUIRED.equals(rule.id) || appliesTo(rule, categoryId))
                .toList()
                .flatMapObservable(rules -> {
                    // One required rule sets the flag on every result for the attribute. Example:
                    // for category "12", the rules required (category "base") and max_length "50"
                    // give two results, both required, the second a MaxLength of 50. If the
                    // required rule names category "7" instead, it is dropped, and the one result
                    // is not required.
                    boolean required = false;
                    for (Rule rule : rules) {
                        required |= REQUIRED.equals(rule.id);
                    }
                    final boolean isRequired = required;
                    return Observable.fromIterable(rules).map(rule -> new ValidationResults(isRequired, toValidation(rule)));
                });
    }

    private static boolean appliesTo(Rule rule, String categoryId) {
        return rule.categoryId == null || rule.categoryId.equals(categoryId) || rule.categoryId.equals(BASE_CATEGORY);
    }

    private static Validation toValidation(Rule rule) {
        // A missing message becomes an empty string, so every validation gets a non-null message.
        String message = rule.message == null ? "" : rule.message;
        switch (rule.id) {
            case REQUIRED:
                return new Required(message);
            case "min_length":
                // Numeric values are parsed as doubles and cut toward zero for the integer kinds,
                // so "10.9" gives 10. A null or non-numeric value throws, and the error reaches
                // findAll's subscriber.
                return new MinLength((int) Double.parseDouble(rule.value), message);
            case "max_length":
                return new MaxLength((int) Double.parseDouble(rule.value), message);
            case "min":
                return new MinValue(Double.parseDouble(rule.value), message);
            case "max":
                return new MaxValue(Double.parseDouble(rule.value), message);
            case "contains_phone":
                return new PhoneRule((int) Double.parseDouble(rule.value), message);
            case "major_than":
                // These four kinds pass the raw value string on unparsed.
                return new MajorThan(rule.value, message);
            case "minor_than":
                return new MinorThan(rule.value, message);
            case "matches_regex":
                return new MatchesRegexRule(rule.value, message);
            case "not_matches_regex":
                return new NotMatchesRegexRule(rule.value, message);
            default:
                // Any id this switch does not list maps to Unkown rather than failing.
                return new Unkown();
        }
    }
}
