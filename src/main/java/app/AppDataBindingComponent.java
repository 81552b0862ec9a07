/*
 * Empty class that carries only the BindingBuildInfo annotation.
 */
package app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class AppDataBindingComponent {
}
