package app.embedding;

/** A chosen speech embedder as the main screen's root names it; none is kept in this tree. */
public interface Embedder {
}
