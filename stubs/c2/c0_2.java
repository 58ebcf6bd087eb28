// Stand-in for ComposeUiNode.Constructor (a node factory) under its obfuscated name: no node is built here.
package c2;

public class c0_2 {
}
