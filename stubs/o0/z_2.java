// Stand-in for androidx.compose.material3.ButtonColors under its obfuscated name.
package o0;

public final class z_2 {
    public final long container, content, disabledContainer, disabledContent;

    public z_2(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
