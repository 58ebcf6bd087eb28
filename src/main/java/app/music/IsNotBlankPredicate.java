/*
 * Wraps StringUtils.isNotBlank as a one-argument function reference whose shared IS_NOT_BLANK
 * instance returns a Boolean.
 */
package app.music;

import j5.Block;
import kotlin.jvm.internal.FunctionReferenceImpl;
import k5.Intrinsics;
import s5.StringUtils;

public final class IsNotBlankPredicate extends FunctionReferenceImpl implements Block {

  public static final IsNotBlankPredicate IS_NOT_BLANK = new IsNotBlankPredicate(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

  @Override
  public final Object invoke(Object p1) {
    // A non-String argument fails this cast with ClassCastException, and a null one fails the
    // check below.
    String string = (String) p1;
    Intrinsics.checkNotNullParameter("", string);
    boolean result = !StringUtils.isBlank(string);
    return result;
  }

  public IsNotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
