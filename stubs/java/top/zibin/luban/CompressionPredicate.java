// Stand-in for the Luban picture compressor (a variant no registry serves): says which paths to compress.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
