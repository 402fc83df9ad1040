// Small replacement for AndroidViewAnimations (not served by the registries): the two effects the
// app plays, built from the platform's property animators.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public enum Techniques {

    /** Grows from nothing past full size and settles, fading in. */
    BounceIn {
        @Override
        Animator animatorFor(View target) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1.05f, 0.9f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1.05f, 0.9f, 1f));
            return set;
        }
    },

    /** Moves left and right a few times and comes back to its place. */
    Shake {
        @Override
        Animator animatorFor(View target) {
            return ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        }
    };

    abstract Animator animatorFor(View target);
}
