/*
 * Lets the onboarding page read margins, check for a template, set steps and set results.
 */
package unnamed;

public interface OnboardHost {
    int getStartMargin();

    int getEndMargin();

    void setStep(int target);

    boolean hasTemplate();

    void setResult(int resultCode);
}
