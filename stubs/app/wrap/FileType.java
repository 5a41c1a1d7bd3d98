// Stand-in: Lottie's FileExtension as the merged TaggedWrapper (same package) names it; no job uses it.
package app.wrap;

public enum FileType {
    JSON, GZIP, ZIP
}
