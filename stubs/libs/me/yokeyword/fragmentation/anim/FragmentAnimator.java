// Stand-in for Fragmentation's FragmentAnimator (me.yokeyword:fragmentation, not served here): only the type
// this app uses, as the return type of onCreateFragmentAnimator(). This stand-in runs page transactions
// without animation, so the holder carries nothing.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
