/*
 * Unchecked exception whose message joins the caller's message with the GL info log and the shader
 * source, in labelled sections on separate lines.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

public final class ShaderCompileException extends RuntimeException {

  public ShaderCompileException(String message, String log, String vertSrc,
                                String fragSrc) {
    super(new StringBuilder()
        .append(message)
        .append("\nGL info log: \n")
        .append(log)
        .append("\nShader vert source: \n")
        .append(vertSrc)
        .append("\nShader frag source: \n")
        .append(fragSrc)
        .append("\n")
        .toString());
  }

  /**
   * Shader type GLES20.GL_VERTEX_SHADER is labelled vert, and any other type is labelled frag;
   * unlike the two-source form, no trailing newline is added.
   */
  public ShaderCompileException(String message, String log, int shaderType, String shaderSource) {
    super(new StringBuilder()
        .append(message)
        .append("\nGL info log: \n")
        .append(log)
        .append("\nShader ")
        .append(shaderType == GLES20.GL_VERTEX_SHADER ? "vert" : "frag")
        .append(" source: \n")
        .append(shaderSource)
        .toString());
  }

  public ShaderCompileException(String message) {
  super(message);
}

  public ShaderCompileException(String message, Throwable cause) {
    super(message, cause);
  }
}
