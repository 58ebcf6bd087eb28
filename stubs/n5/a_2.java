// Stand-in for kotlin.random.AbstractPlatformRandom under its obfuscated name: a() is the java.util.Random it draws from.
package n5;

public abstract class a_2 extends kotlin.random.AbstractPlatformRandom {
    public abstract java.util.Random a();

    @Override
    public java.util.Random getImpl() {
        return a();
    }
}
