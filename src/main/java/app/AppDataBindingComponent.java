package app;

import androidx.databinding.e_2;

/**
 * Has no members and carries only the e_2 annotation.
 */
@e_2
public class AppDataBindingComponent {
}
