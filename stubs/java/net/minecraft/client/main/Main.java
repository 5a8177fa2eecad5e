// Stand-in for Minecraft's main, which no registry here serves: the example start. It loads the mods through
// the stand-in loader, builds a small world, reads what the player and the world do from standard input, one
// line each, and prints what the game shows.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.loader.impl.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class Main {
    private Main() {
    }

    /**
     * Arguments are ignored, whereas Minecraft's main parses its launch options from them.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = Loader.start();
        minecraft.output = System.out::println;
        world(minecraft);
        System.out.println("ready: tick N, key/hold/release CODE, type TEXT, scroll DY, look/pos X Y Z, block X Y Z NAME, hurt, fire, particle, frame, status");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) continue;
            try {
                run(minecraft, line.strip());
            } catch (RuntimeException e) {
                System.out.println("error: " + line.strip() + ": " + e);
            }
        }
    }

    /** A stone floor; the player on it with stone, an end crystal and a pickaxe; a zombie, a cow and Alex close by. */
    public static void world(Minecraft minecraft) {
        ClientLevel level = new ClientLevel();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE);
            }
        }
        LocalPlayer player = new LocalPlayer(level, "Steve");
        player.getInventory().setItem(0, new ItemStack(Items.STONE, 64));
        player.getInventory().setItem(1, new ItemStack(Items.END_CRYSTAL, 16));
        player.getInventory().setItem(2, new ItemStack(Items.DIAMOND_PICKAXE, 1));
        spawn(level, player, 0.5, 0.5);
        spawn(level, new Monster(level, "zombie"), 2.5, 0.5);
        spawn(level, new AgeableMob(level, "cow"), 0.5, 2.5);
        spawn(level, new Player(level, "Alex"), -2.0, 0.5);
        minecraft.join(level, player);
    }

    private static void spawn(ClientLevel level, Entity entity, double x, double z) {
        entity.setPos(x, 1, z);
        entity.setOnGround(true);
        level.entities.add(entity);
    }

    private static void run(Minecraft minecraft, String line) {
        String[] words = line.split("\\s+");
        LocalPlayer player = minecraft.player;
        String rest = line.substring(words[0].length()).strip();
        switch (words[0]) {
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) minecraft.tick();
            }
            case "key" -> {
                key(minecraft, 1, words[1]);
                key(minecraft, 0, words[1]);
            }
            case "hold" -> key(minecraft, 1, words[1]);
            case "release" -> key(minecraft, 0, words[1]);
            case "type" -> rest.chars().forEach(c -> minecraft.screen.charTyped((char) c));
            case "scroll" -> minecraft.screen.mouseScrolled(0, 0, 0, Double.parseDouble(words[1]));
            case "look" -> {
                Vec3 spot = new Vec3(number(words, 1), number(words, 2), number(words, 3));
                player.lookAt(EntityAnchorArgument.Anchor.EYES, spot);
                minecraft.hitResult = new BlockHitResult(spot, Direction.UP, BlockPos.containing(spot.x, spot.y, spot.z), false);
                for (Entity entity : minecraft.level.entities) {
                    if (entity != player && entity.getBoundingBox().intersects(new AABB(spot.x, spot.y, spot.z, spot.x, spot.y, spot.z).inflate(0.01))) {
                        minecraft.hitResult = new EntityHitResult(entity);
                    }
                }
            }
            case "pos" -> player.setPos(number(words, 1), number(words, 2), number(words, 3));
            case "block" -> minecraft.level.setBlock(BlockPos.containing(number(words, 1), number(words, 2), number(words, 3)), Blocks.byName(words[4]));
            case "hurt" -> {
                player.hurtTime = 10;
                player.setDeltaMovement(player.getDeltaMovement().add(-0.4, 0.4, 0));
            }
            case "fire" -> player.setRemainingFireTicks(100);
            case "particle" -> minecraft.particleEngine.add(new Particle(player.position()));
            case "frame" -> frame(minecraft);
            case "status" -> System.out.printf("status pos %s motion %s yaw %.1f pitch %.1f fall %.2f fire %d slot %d onGround %b particles %d%n",
                    player.position(), player.getDeltaMovement(), player.getYRot(), player.getXRot(), player.fallDistance,
                    player.getRemainingFireTicks(), player.getInventory().getSelectedSlot(), player.onGround(),
                    minecraft.particleEngine.particles.size());
            default -> throw new IllegalArgumentException("unknown line");
        }
    }

    private static double number(String[] words, int index) {
        return Double.parseDouble(words[index]);
    }

    private static void key(Minecraft minecraft, int action, String code) {
        minecraft.keyboardHandler.keyPress(0, action, new KeyEvent(Integer.parseInt(code), 0, action));
    }

    private static void frame(Minecraft minecraft) {
        minecraft.gameRenderer.render();
        Map<String, Integer> quads = new TreeMap<>();
        for (int i = 0; i < minecraft.gameRenderer.vertices.size(); i += 4) {
            float[] v = minecraft.gameRenderer.vertices.get(i);
            quads.merge(String.format("%.2f %.2f %.2f %.2f", v[3], v[4], v[5], v[6]), 1, Integer::sum);
        }
        quads.forEach((colour, count) -> System.out.println("frame quads colour " + colour + ": " + count));
        minecraft.gameRenderer.gui.calls.forEach(call -> System.out.println("frame screen " + call));
    }
}
