/*
 * r stores its argument in result, sets the sign bit of label, and re-enters ProfileLoader.load
 * with owner and this same object, which carries that state.
 */
package app.ui.screens;

final class ProfileLoadContinuation extends b5.c_2 {
    Object result;
    int label;
    final ProfileLoader owner;

    ProfileLoadContinuation(ProfileLoader owner, b5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProfileLoader.load(this.owner, this);
    }
}
