package net.ixrara.module;

public enum Category {
    COMBAT, MOVEMENT, RENDER, WORLD
}
