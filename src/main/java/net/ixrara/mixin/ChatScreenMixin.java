package net.ixrara.mixin;

import net.ixrara.command.CommandManager;
import net.ixrara.ui.ChatCommandSuggestor;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.KeyEvent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChatScreen.class)
public abstract class ChatScreenMixin {
    @Shadow
    protected EditBox input;
    @Unique
    private ChatCommandSuggestor ixrara$suggestor;

    @Inject(method = "init()V", at = @At("TAIL"))
    private void ixrara$init(CallbackInfo ci) {
        ixrara$suggestor = new ChatCommandSuggestor((ChatScreen) (Object) this, input);
    }

    @Inject(method = "onEdited", at = @At("TAIL"))
    private void ixrara$onEdited(String value, CallbackInfo ci) {
        ixrara$suggestor.refresh();
    }

    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void ixrara$keyPressed(KeyEvent event, CallbackInfoReturnable<Boolean> cir) {
        if (ixrara$suggestor.handleKey(event)) cir.setReturnValue(true);
    }

    @Inject(method = "mouseScrolled", at = @At("HEAD"), cancellable = true)
    private void ixrara$mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY,
                                      CallbackInfoReturnable<Boolean> cir) {
        if (ixrara$suggestor.scroll(scrollY)) cir.setReturnValue(true);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void ixrara$render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        ixrara$suggestor.render(graphics);
    }

    /** A chat line that starts with the prefix runs a command and is not sent to the server. */
    @Inject(method = "handleChatInput", at = @At("HEAD"), cancellable = true)
    private void ixrara$handleChatInput(String message, boolean addToHistory, CallbackInfo ci) {
        if (message.startsWith(CommandManager.PREFIX)) {
            CommandManager.execute(message);
            ci.cancel();
        }
    }
}
