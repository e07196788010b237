/*
 * Adapts a ScrollIndicatorAnimator to ScrollIndicator: show and hide are forwarded to the
 * animator, while reset and release do nothing.
 */
package ui.fastscroll;

public class ScrollIndicatorAdapter implements ScrollIndicator {

    public final ScrollIndicatorAnimator animator;

    public ScrollIndicatorAdapter(ScrollIndicatorAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void show() {
        animator.show();
    }

    @Override
    public void hide() {
        animator.hide();
    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }
}
