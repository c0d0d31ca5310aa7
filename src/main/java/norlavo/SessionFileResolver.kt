/*
 * Maps a SessionFile to its file property; invoke delegates to resolveFile.
 */
package norlavo

import common.Mapper
import java.io.File

internal class SessionFileResolver : Mapper<SessionFile, File> {
    override fun invoke(input: SessionFile): File = resolveFile(input)

    fun resolveFile(input: SessionFile): File = input.file
}
