// Stand-in for kotlin.collections.builders.ListBuilder (of strings) under an invented name.
package app.builders;

public final class StringList extends java.util.ArrayList<String> {
}
