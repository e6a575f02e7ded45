/*
 * Wraps one class_4587 so callers can draw without passing it each time. Each drawing method
 * forwards to a class_332 static helper, a class_327 method, a screen method or RenderSystem,
 * always with that stored instance. Tooltip methods go through the current screen from
 * class_310.method_1551() and do nothing when it is null. Scissor rectangles live in one static
 * stack shared by all instances, so each enableScissor call should be paired with a disableScissor
 * call; RenderSystem always gets the top rectangle.
 */
package com.dralalio.aegis_ascension.client.compat;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_757;

/**
 * Compatibility wrapper that offers GuiGraphics-style drawing methods
 * on top of a pose stack and the older static drawing helpers.
 */
public final class GuiGraphics extends class_332 {

    /**
     * This is the instance given to the constructor, not a copy, so the caller's later pushes and
     * transforms affect every following draw.
     */
    private final class_4587 pose;

    /** Stack of nested scissor rectangles in GUI coordinates (x1, y1, x2, y2). */
    private static final Deque<int[]> SCISSORS = new ArrayDeque<>();

    public GuiGraphics(class_4587 pose) {
        this.pose = pose;
    }

    public class_4587 pose() {
        return pose;
    }

    public void setColor(float r, float g, float b, float a) {
        RenderSystem.setShaderColor(r, g, b, a);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        class_332.method_25294(pose, x1, y1, x2, y2, color);
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int start, int end) {
        super.method_25296(pose, x1, y1, x2, y2, start, end);
    }

    public void drawCenteredString(class_327 font, String text, int x, int y, int color) {
        class_332.method_25300(pose, font, text, x, y, color);
    }

    public void drawCenteredString(class_327 font, class_2561 text, int x, int y, int color) {
        class_332.method_27534(pose, font, text, x, y, color);
    }

    public void drawCenteredString(class_327 font, class_5481 text, int x, int y, int color) {
        class_332.method_35719(pose, font, text, x, y, color);
    }

    /**
     * The short overloads default to a shadow, so the three text types draw the same way unless
     * the flag is passed.
     */
    public int drawString(class_327 font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(class_327 font, class_2561 text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(class_327 font, class_5481 text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    /**
     * Returns whatever the chosen class_327 method returns; the flag only picks which of the two
     * methods runs.
     */
    public int drawString(class_327 font, String text, int x, int y, int color, boolean shadow) {
        return shadow
                ? font.method_1720(pose, text, x, y, color)
                : font.method_1729(pose, text, x, y, color);
    }

    public int drawString(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        return shadow
                ? font.method_30881(pose, text, x, y, color)
                : font.method_30883(pose, text, x, y, color);
    }

    public int drawString(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) {
        return shadow
                ? font.method_27517(pose, text, x, y, color)
                : font.method_27528(pose, text, x, y, color);
    }

    public void drawWordWrap(class_327 font, class_5348 text, int x, int y, int width, int color) {
        // Lines are drawn without shadow and y grows by font.field_2000 per line. With field_2000
        // at 9 and three lines from y=10, they land at 10, 19 and 28.
        for (class_5481 line : font.method_1728(text, width)) {
            drawString(font, line, x, y, color, false);
            y += font.field_2000;
        }
    }

    public void blit(class_2960 texture, int x, int y,
                     float u, float v, int width, int height, int texWidth, int texHeight) {
        // The shader and texture are set before method_25290 so the draw uses this texture and not
        // one left bound by an earlier call.
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, texture);
        class_332.method_25290(pose, x, y, u, v, width, height, texWidth, texHeight);
    }

    public void blit(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        // Integer u and v widen to float, and the texture size defaults to 256 by 256.
        blit(texture, x, y, u, v, width, height, 256, 256);
    }

    public void renderItem(class_1799 stack, int x, int y) {
        class_4587 modelView = RenderSystem.getModelViewStack();
        // Pushes the global model-view stack and multiplies in this pose's current matrix, so the
        // item follows this object's transforms.
        modelView.method_22903();
        modelView.method_34425(pose.method_23760().method_23761());
        RenderSystem.applyModelViewMatrix();
        // The finally block pops and reapplies even if rendering throws, keeping the global
        // model-view stack balanced.
        try {
            class_310.method_1551().method_1480().method_4023(stack, x, y);
        } finally {
            modelView.method_22909();
            RenderSystem.applyModelViewMatrix();
        }
    }

    public void renderComponentTooltip(class_327 font, List<class_2561> lines, int x, int y) {
        class_437 screen = class_310.method_1551().field_1755;
        if (screen != null) {
            screen.method_30901(pose, lines, x, y);
        }
    }

    public void renderTooltip(class_327 font, List<? extends class_5481> lines, int x, int y) {
        class_437 screen = class_310.method_1551().field_1755;
        if (screen != null) {
            screen.method_25417(pose, lines, x, y);
        }
    }

    public void renderTooltip(class_327 font, class_1799 stack, int x, int y) {
        class_437 screen = class_310.method_1551().field_1755;
        if (screen != null) {
            screen.method_32634(pose, screen.method_25408(stack), stack.method_32347(), x, y);
        }
    }

    /**
     * Puts the single text in a one-element list and reuses the component tooltip path.
     */
    public void renderTooltip(class_327 font, class_2561 text, int x, int y) {
        renderComponentTooltip(font, List.of(text), x, y);
    }

    public void enableScissor(int x1, int y1, int x2, int y2) {
        // Intersects with the enclosing rectangle, so nesting can only shrink the clip. With an
        // outer (0,0,100,100) and inner (50,50,150,80), the pushed rectangle is (50,50,100,80). A
        // disjoint pair can leave x2 below x1; applyScissor clamps that width or height to zero.
        if (!SCISSORS.isEmpty()) {
            int[] old = SCISSORS.peek();
            x1 = Math.max(x1, old[0]);
            y1 = Math.max(y1, old[1]);
            x2 = Math.min(x2, old[2]);
            y2 = Math.min(y2, old[3]);
        }
        SCISSORS.push(new int[]{x1, y1, x2, y2});
        applyScissor();
    }

    public void disableScissor() {
        // An extra call on an empty stack is ignored, so it just leaves scissoring off instead of
        // throwing.
        if (!SCISSORS.isEmpty()) {
            SCISSORS.pop();
        }
        // Reapplies the new top, restoring the outer clip, or turns scissoring off once the stack
        // is empty.
        applyScissor();
    }

    private static void applyScissor() {
        if (SCISSORS.isEmpty()) {
            RenderSystem.disableScissor();
            return;
        }
        int[] rect = SCISSORS.peek();
        class_1041 window = class_310.method_1551().method_22683();
        // With scale 2, a window.method_4506() of 480 and rect (10,20,110,70), the call gets x=20,
        // y=480-140=340, width 200 and height 100.
        double scale = window.method_4495();
        // Convert GUI coordinates to framebuffer pixels with a bottom-left origin.
        RenderSystem.enableScissor(
                (int) (rect[0] * scale),
                (int) (window.method_4506() - rect[3] * scale),
                (int) (Math.max(0, rect[2] - rect[0]) * scale),
                (int) (Math.max(0, rect[3] - rect[1]) * scale));
    }
}
