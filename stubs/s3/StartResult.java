// Stand-in for a recorder start's result under an obfuscated package.
package s3;

public class StartResult {
}
