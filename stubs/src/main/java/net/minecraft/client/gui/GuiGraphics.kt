// Stand-in for GuiGraphics.
package net.minecraft.client.gui
class GuiGraphics { fun fill(minX: Int, minY: Int, maxX: Int, maxY: Int, color: Int) {} }
