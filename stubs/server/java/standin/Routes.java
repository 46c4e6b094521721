/*
 * The stand-in server's route table: each part of the app adds its routes in its own *Routes class.
 */
package standin;

final class Routes {
    private Routes() {
    }

    static void registerAll(StandInServer server) {
        PageRoutes.register(server);
        LoginRoutes.register(server);
        MineRoutes.register(server);
        FlightRoutes.register(server);
        FlightRoutes.Orders.register(server);
        FlightRoutes.Together.register(server);
        FlightRoutes.TripManager.register(server);
        FlightRoutes.Proxy.register(server);
        FlightRoutes.Cabins.register(server);
        FlightRoutes.Form.register(server);
        ReceiptRoutes.register(server);
        OrderRoutes.register(server);
        HotelRoutes.register(server);
        ApplicationRoutes.register(server);
        TripRoutes.register(server);
        TrainCarRoutes.register(server);
        ApprovalRoutes.register(server);
        HomeRoutes.register(server);
    }
}
