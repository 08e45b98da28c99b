/*
 * Two-value enum naming either the start side or the end side.
 */
package dialtone.dialpad.components

/**
 * In files of this package that explicitly import androidx.compose.ui.Alignment, that import wins
 * over this enum.
 */
public enum class Alignment {
  START,
  END
}
