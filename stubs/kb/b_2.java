// Stands for androidx.viewbinding.ViewBinding under the mangled name kb.b_2.
package kb;

public interface b_2 extends androidx.viewbinding.ViewBinding {}
