package data;

/**
 * Marks the latest request that ApiServiceFactory filled; it carries nothing itself.
 */
public class RequestHolder {
}
