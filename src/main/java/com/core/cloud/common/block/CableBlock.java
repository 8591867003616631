/*
 * Defines a waterloggable cable block that carries a block entity and reshapes itself from its
 * four horizontal neighbours. On placement and on every neighbour shape update, calculateState
 * recomputes two values for each side. One is a RedstoneSide: NONE, SIDE to run flat to that edge,
 * or UP to also climb the wall. The other is a flag for a connector plate drawn against an
 * adjacent energy machine. getShape turns those eight values into the outline by joining fixed
 * boxes onto a small central core. Machines are recognised by querying the block energy capability
 * on the face that points back at the cable, while cables count as connected by block type alone.
 */
package com.core.cloud.common.block;

import com.core.cloud.ModRegistry;
import com.core.cloud.common.block.entity.CableBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.RedstoneSide;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.jetbrains.annotations.Nullable;

public class CableBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * simpleCodec builds the codec from the block Properties alone, so the block has no extra
     * constructor data to serialize, and codec() just hands this instance back.
     */
    public static final MapCodec<CableBlock> CODEC = simpleCodec(CableBlock::new);

    // Propriedades
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * The per-side states reuse vanilla's redstone-wire side properties, so each side takes one of
     * three values, and getShape adds no arm for NONE.
     */
    public static final EnumProperty<RedstoneSide> NORTH = BlockStateProperties.NORTH_REDSTONE;
    public static final EnumProperty<RedstoneSide> SOUTH = BlockStateProperties.SOUTH_REDSTONE;
    public static final EnumProperty<RedstoneSide> EAST = BlockStateProperties.EAST_REDSTONE;
    public static final EnumProperty<RedstoneSide> WEST = BlockStateProperties.WEST_REDSTONE;

    // Flags de Conexão Direta com Máquina (Para renderizar o "nó" na parede)
    public static final BooleanProperty CONN_NORTH = BooleanProperty.create("conn_north");
    public static final BooleanProperty CONN_SOUTH = BooleanProperty.create("conn_south");
    public static final BooleanProperty CONN_EAST = BooleanProperty.create("conn_east");
    public static final BooleanProperty CONN_WEST = BooleanProperty.create("conn_west");

    // Hitboxes do Cabo
    private static final VoxelShape SHAPE_CORE = Block.box(5, 0, 5, 11, 2, 11);
    /**
     * Box coordinates are in pixels from 0 to 16. The core is a 6x2x6 pad in the centre of the
     * floor, and each SIDE arm is the 6-wide, 2-high strip running from the core out to that edge.
     */
    private static final VoxelShape SHAPE_N_SIDE = Block.box(5, 0, 0, 11, 2, 5);
    private static final VoxelShape SHAPE_S_SIDE = Block.box(5, 0, 11, 11, 2, 16);
    private static final VoxelShape SHAPE_W_SIDE = Block.box(0, 0, 5, 5, 2, 11);
    private static final VoxelShape SHAPE_E_SIDE = Block.box(11, 0, 5, 16, 2, 11);
    /**
     * UP pieces are full-height plates, 2 pixels thick, flush with that side's wall; getShape
     * always adds them together with the matching SIDE arm.
     */
    private static final VoxelShape SHAPE_N_UP = Block.box(5, 0, 0, 11, 16, 2);
    private static final VoxelShape SHAPE_S_UP = Block.box(5, 0, 14, 11, 16, 16);
    private static final VoxelShape SHAPE_W_UP = Block.box(0, 0, 5, 2, 16, 11);
    private static final VoxelShape SHAPE_E_UP = Block.box(14, 0, 5, 16, 16, 11);

    // Conectores laterais mais curtos e grossos
    private static final VoxelShape SHAPE_N_CONN = Block.box(4, 0, 0, 12, 4, 2);
    /**
     * Connector plates are 8 wide, 4 high and 2 deep at the block edge, overlapping the outer end
     * of the flat arm on that side.
     */
    private static final VoxelShape SHAPE_S_CONN = Block.box(4, 0, 14, 12, 4, 16);
    private static final VoxelShape SHAPE_W_CONN = Block.box(0, 0, 4, 2, 4, 12);
    private static final VoxelShape SHAPE_E_CONN = Block.box(14, 0, 4, 16, 4, 12);

    /**
     * Every side starts unconnected and dry; placement overwrites these values through
     * calculateState, so this default only shows until the first recalculation.
     */
    public CableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(WATERLOGGED, false)
                .setValue(NORTH, RedstoneSide.NONE).setValue(CONN_NORTH, false)
                .setValue(SOUTH, RedstoneSide.NONE).setValue(CONN_SOUTH, false)
                .setValue(EAST, RedstoneSide.NONE).setValue(CONN_EAST, false)
                .setValue(WEST, RedstoneSide.NONE).setValue(CONN_WEST, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns a ticker only when type is CABLE_BE, so it runs only for
        // cable entities. The ticker is made on both client and server.
        return createTickerHelper(type, ModRegistry.CABLE_BE.get(),
                (lvl, pos, blkState, be) -> CableBlockEntity.tick(lvl, pos, blkState, be));
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each cable position gets its own CableBlockEntity, whose static tick is driven by the
        // ticker above.
        return new CableBlockEntity(pos, state);
    }

    // --- Formas de Colisão (Hitbox) ---
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline is rebuilt on every call by unioning pieces onto the core. Example: NORTH=UP
        // and CONN_EAST=true gives core + north arm + north wall plate + east connector, while a
        // state with every side NONE and no flags is just the core pad.
        VoxelShape shape = SHAPE_CORE;

        // Laterais
        RedstoneSide n = state.getValue(NORTH);
        if (n == RedstoneSide.SIDE) shape = Shapes.or(shape, SHAPE_N_SIDE);
        else if (n == RedstoneSide.UP) shape = Shapes.or(shape, SHAPE_N_SIDE, SHAPE_N_UP);
        if (state.getValue(CONN_NORTH)) shape = Shapes.or(shape, SHAPE_N_CONN);

        RedstoneSide s = state.getValue(SOUTH);
        if (s == RedstoneSide.SIDE) shape = Shapes.or(shape, SHAPE_S_SIDE);
        else if (s == RedstoneSide.UP) shape = Shapes.or(shape, SHAPE_S_SIDE, SHAPE_S_UP);
        if (state.getValue(CONN_SOUTH)) shape = Shapes.or(shape, SHAPE_S_CONN);

        RedstoneSide e = state.getValue(EAST);
        if (e == RedstoneSide.SIDE) shape = Shapes.or(shape, SHAPE_E_SIDE);
        else if (e == RedstoneSide.UP) shape = Shapes.or(shape, SHAPE_E_SIDE, SHAPE_E_UP);
        if (state.getValue(CONN_EAST)) shape = Shapes.or(shape, SHAPE_E_CONN);

        RedstoneSide w = state.getValue(WEST);
        if (w == RedstoneSide.SIDE) shape = Shapes.or(shape, SHAPE_W_SIDE);
        else if (w == RedstoneSide.UP) shape = Shapes.or(shape, SHAPE_W_SIDE, SHAPE_W_UP);
        if (state.getValue(CONN_WEST)) shape = Shapes.or(shape, SHAPE_W_CONN);

        return shape;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockGetter level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        // Only a still water source at the clicked position (type WATER, not flowing water) makes
        // the placed cable waterlogged; the neighbour scan then fills in every side.
        return calculateState(level, pos, defaultBlockState().setValue(WATERLOGGED, level.getFluidState(pos).getType() == Fluids.WATER));
    }

    @Override
    public BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A waterlogged cable schedules a water tick so the contained source keeps spreading after
        // a neighbour changes. The whole state is then rebuilt from all four sides, not only the
        // side named by dir.
        if (state.getValue(WATERLOGGED)) level.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        return calculateState(level, pos, state);
    }

    // --- Lógica Principal de Estado ---
    private BlockState calculateState(BlockGetter level, BlockPos pos, BlockState state) {
        // Each side is evaluated on its own and every call reads the world afresh, so the
        // capability lookup for one side can run twice per recalculation, once in getSide and once
        // in shouldShowConnector.
        return state
                .setValue(NORTH, getSide(level, pos, Direction.NORTH))
                .setValue(SOUTH, getSide(level, pos, Direction.SOUTH))
                .setValue(EAST, getSide(level, pos, Direction.EAST))
                .setValue(WEST, getSide(level, pos, Direction.WEST))
                // Calcula onde mostrar o conector físico na parede
                .setValue(CONN_NORTH, shouldShowConnector(level, pos, Direction.NORTH))
                .setValue(CONN_SOUTH, shouldShowConnector(level, pos, Direction.SOUTH))
                .setValue(CONN_EAST, shouldShowConnector(level, pos, Direction.EAST))
                .setValue(CONN_WEST, shouldShowConnector(level, pos, Direction.WEST));
    }

    // Determina se o visual vai ligar o cabo com a lateral ou subir pela parede
    private RedstoneSide getSide(BlockGetter level, BlockPos pos, Direction dir) {
        BlockPos neighborPos = pos.relative(dir);
        BlockState neighbor = level.getBlockState(neighborPos);

        // Subida (Wall Climb)
        BlockPos upPos = pos.above();
        // Climbing is checked first and wins over a direct connection: if the space above this
        // cable does not render as a solid block and a cable sits one block up on that side, the
        // arm goes UP. Example: a cable at y=64 with air above it and a cable at the northern
        // neighbour's y=65 returns UP for NORTH.
        if (!level.getBlockState(upPos).isSolidRender(level, upPos) && level.getBlockState(neighborPos.above()).getBlock() instanceof CableBlock) {
            return RedstoneSide.UP;
        }

        // Conexão Direta
        if (canConnect(neighbor, level, neighborPos, dir)) {
            return RedstoneSide.SIDE;
        }

        // Descida (Escada)
        if (!neighbor.isSolidRender(level, neighborPos) && level.getBlockState(neighborPos.below()).getBlock() instanceof CableBlock) {
            return RedstoneSide.SIDE;
        }

        return RedstoneSide.NONE;
    }

    private boolean shouldShowConnector(BlockGetter level, BlockPos pos, Direction dir) {
        BlockPos neighborPos = pos.relative(dir);
        BlockState neighbor = level.getBlockState(neighborPos);
        if (neighbor.getBlock() instanceof CableBlock) return false; // Fios não precisam de conector na parede

        // Só mostra conector se for uma máquina com energia
        if (level instanceof Level l) {
            return l.getCapability(Capabilities.EnergyStorage.BLOCK, neighborPos, dir.getOpposite()) != null;
        }
        // Without a full Level there is no capability lookup, so any other BlockGetter or
        // LevelAccessor reports no machine and no connector.
        return false;
    }

    /**
     * Same test as shouldShowConnector except that a cable neighbour counts as connected. Here pos
     * is already the neighbour's position, and the capability is asked on its face toward this
     * cable.
     */
    private boolean canConnect(BlockState neighbor, BlockGetter level, BlockPos pos, Direction dir) {
        if (neighbor.getBlock() instanceof CableBlock) return true;
        if (level instanceof Level l) {
            return l.getCapability(Capabilities.EnergyStorage.BLOCK, pos, dir.getOpposite()) != null;
        }
        return false;
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // Waterlogged cables report a still water source; otherwise the inherited fluid state is
        // used.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property set in the constructor and in calculateState must be listed here, or
        // setValue rejects it at runtime.
        builder.add(WATERLOGGED, NORTH, SOUTH, EAST, WEST, CONN_NORTH, CONN_SOUTH, CONN_EAST, CONN_WEST);
    }
}
