package dji.fr.base;

public interface ConfigFlags {
    int levelLimit = 11;
    boolean debugEnabled = false;
    boolean traceEnabled = false;
    boolean verboseEnabled = false;
    boolean strictEnabled = false;
    boolean recordEnabled = false;
}
