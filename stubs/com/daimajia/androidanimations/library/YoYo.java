// Small replacement for AndroidViewAnimations (not served by the registries): plays a Techniques
// effect on a view for a given time.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.view.View;

public class YoYo {

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static class AnimationComposer {

        private final Techniques technique;
        private long duration = 1000;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public YoYoString playOn(View target) {
            Animator animator = technique.animatorFor(target);
            animator.setDuration(duration);
            animator.start();
            return new YoYoString();
        }
    }

    /** The running effect, kept by callers that may stop it. */
    public static class YoYoString {
    }
}
