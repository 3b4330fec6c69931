// Stand-in for the Rx function interface under a readable name (method convert).
package za;

public interface Converter {
    Object convert(Object source);
}
