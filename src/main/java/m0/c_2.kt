@file:JvmName("c_2")

package m0

import java.io.File

/** True when the file is there and is a folder; Java callers know it as c_2.c. */
@JvmName("c")
fun File.existsAndIsDirectory(): Boolean = exists() && isDirectory
